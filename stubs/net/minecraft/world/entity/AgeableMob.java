// Stand-in for the game's AgeableMob: below age 0 it is a baby, and ageBoundaryReached runs whenever
// its age crosses between baby and adult.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public abstract class AgeableMob extends Mob {
    private int age;

    protected AgeableMob(ServerLevel level) {
        super(level);
    }

    public void setAge(int age) {
        boolean wasBaby = isBaby();
        this.age = age;
        if (wasBaby != isBaby()) {
            ageBoundaryReached();
        }
    }

    @Override
    public boolean isBaby() {
        return age < 0;
    }

    protected void ageBoundaryReached() {
    }
}

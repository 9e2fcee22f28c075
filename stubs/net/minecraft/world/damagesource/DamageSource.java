// Stand-in for the game's DamageSource, which the hurt sound is asked for; the mod reads nothing of it.
package net.minecraft.world.damagesource;

public class DamageSource {
}

/*
 * Mod entry point that NeoForge builds with the mod event bus; the constructor passes that bus to
 * ModSoundEvents.register.
 */
package net.lormezo.mobsoundvariantions;

import com.mojang.logging.LogUtils;

import net.lormezo.mobsoundvariantions.registry.ModSoundEvents;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(MobSoundVariations.MODID)
public class MobSoundVariations {

    public static final String MODID = "mobsoundvariantions";
    public static final Logger LOGGER = LogUtils.getLogger();

    public MobSoundVariations(IEventBus modEventBus) {
        ModSoundEvents.register(modEventBus);
    }
}

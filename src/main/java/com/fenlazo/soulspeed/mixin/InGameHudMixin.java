/*
 * Injects an empty callback at the return of class_329's method_1753, so the target method runs
 * unchanged.
 */
package com.fenlazo.soulspeed.mixin;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * No-op mixin. It does not cancel any vanilla rendering.
 */
@Mixin(class_329.class)
public class InGameHudMixin {

    /**
     * At("RETURN") runs the handler after the target's body finishes; the descriptor must match
     * method_1753's parameters and void return, or no target is found.
     */
    @Inject(method = "method_1753(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V", at = @At("RETURN"))
    private void afterRender(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
    }
}

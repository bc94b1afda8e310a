// Stands in for Forge's init lifecycle event.
package net.minecraftforge.fml.common.event;

/**
 * Carries nothing, unlike Forge's event.
 */
public class FMLInitializationEvent {
}

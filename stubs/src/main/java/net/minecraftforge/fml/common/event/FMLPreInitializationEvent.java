// Stands in for Forge's pre-init lifecycle event.
package net.minecraftforge.fml.common.event;

/**
 * Carries nothing, unlike Forge's event.
 */
public class FMLPreInitializationEvent {
}

// Stands in for Forge's client-only mark; a single process keeps both sides here.
package net.minecraftforge.fml.relauncher;

/**
 * Class retention here, unlike Forge's runtime retention.
 */
public @interface SideOnly {
    Side value();
}

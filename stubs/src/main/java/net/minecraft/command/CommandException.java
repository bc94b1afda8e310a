// Stands in for Minecraft's command failure.
package net.minecraft.command;

/**
 * Carries no message, unlike Minecraft's.
 */
public class CommandException extends Exception {
}

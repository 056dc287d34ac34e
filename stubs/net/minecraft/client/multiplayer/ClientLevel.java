// Stand-in: Minecraft
package net.minecraft.client.multiplayer;

public class ClientLevel { }

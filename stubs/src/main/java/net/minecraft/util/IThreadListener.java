// Plain stand-in for Minecraft 1.12.2's IThreadListener, written from this mod's calls.
package net.minecraft.util;

public interface IThreadListener {
    /** addScheduledTask: runs the task on this listener's main thread. */
    void func_152344_a(Runnable task);
}

// Plain stand-in for Minecraft 1.12.2's WorldServer: a task handed over from another thread runs at the next tick.
package net.minecraft.world;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.util.IThreadListener;

public class WorldServer extends World implements IThreadListener {
    private final Thread mainThread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public void func_152344_a(Runnable task) {
        if (Thread.currentThread() == mainThread) task.run();
        else tasks.add(task);
    }

    @Override
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null;) task.run();
        super.tick();
    }
}

// Plain stand-in for Minecraft 1.12.2's EntityAITasks: each update runs every task that should execute, by priority.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EntityAITasks {
    public final Set<EntityAITaskEntry> field_75782_a = new LinkedHashSet<>();

    public void func_75776_a(int priority, EntityAIBase task) {
        field_75782_a.add(new EntityAITaskEntry(priority, task));
    }

    /** onUpdateTasks */
    public void func_75774_a() {
        List<EntityAITaskEntry> entries = new ArrayList<>(field_75782_a);
        entries.sort(Comparator.comparingInt(entry -> entry.field_75731_b));
        // Vanilla honours mutex bits, starts and resets tasks and rechecks only every third tick,
        // but none of that happens here.
        for (EntityAITaskEntry entry : entries)
            if (entry.field_75733_a.func_75250_a()) entry.field_75733_a.func_75246_d();
    }

    public static class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}

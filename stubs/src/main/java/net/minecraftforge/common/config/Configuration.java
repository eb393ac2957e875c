// Plain stand-in for Forge 1.12.2's Configuration: a text file of categories holding typed "B:"/"I:" entries.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class Configuration {
    private final File file;
    private final String definedConfigVersion;
    private final Map<String, Category> categories = new TreeMap<>();
    private boolean changed;

    private static class Category {
        String comment;
        /** Entry name to {type, value, comment}. */
        final Map<String, String[]> entries = new TreeMap<>();
    }

    public Configuration(File file, String configVersion) {
        // Unlike Forge's Configuration, this constructor does not call load, so the caller must.
        this.file = file;
        this.definedConfigVersion = configVersion;
    }

    public void load() {
        categories.clear();
        changed = false;
        if (!file.exists()) return;
        Category current = null;
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.startsWith("#") || line.startsWith("~")) continue;
                // List values written across lines between < and > are not read here, though
                // Forge's Configuration reads them.
                if (line.endsWith("{")) current = category(line.substring(0, line.length() - 1).trim().replace("\"", ""));
                else if (line.equals("}")) current = null;
                else if (current != null && line.indexOf(':') == 1 && line.indexOf('=') > 2)
                    current.entries.put(line.substring(2, line.indexOf('=')), new String[] {line.substring(0, 1), line.substring(line.indexOf('=') + 1), null});
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void addCustomCategoryComment(String category, String comment) {
        category(category).comment = comment;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return Boolean.parseBoolean(get(category, name, "B", String.valueOf(defaultValue), comment + " [default: " + defaultValue + "]",
                value -> value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")));
    }

    /** The stored value, clamped into min..max. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        int value = Integer.parseInt(get(category, name, "I", String.valueOf(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]",
                text -> text.matches("-?\\d{1,9}")));
        return value < minValue ? minValue : value > maxValue ? maxValue : value;
    }

    /** A missing or unreadable entry gets the default, and the file counts as changed. */
    private String get(String category, String name, String type, String defaultValue, String comment, Predicate<String> valid) {
        Map<String, String[]> entries = category(category).entries;
        String[] entry = entries.get(name);
        if (entry == null || !valid.test(entry[1])) {
            entry = new String[] {type, defaultValue, null};
            entries.put(name, entry);
            changed = true;
        }
        entry[2] = comment;
        return entry[1];
    }

    private Category category(String name) {
        return categories.computeIfAbsent(name, key -> new Category());
    }

    public boolean hasChanged() { return changed; }

    public void save() {
        StringBuilder text = new StringBuilder("# Configuration file\n\n~CONFIG_VERSION: " + definedConfigVersion + "\n\n");
        for (Map.Entry<String, Category> category : categories.entrySet()) {
            if (category.getValue().comment != null)
                text.append("##########\n# ").append(category.getKey()).append("\n#---------\n# ").append(category.getValue().comment).append("\n##########\n\n");
            text.append(category.getKey().contains(" ") ? "\"" + category.getKey() + "\"" : category.getKey()).append(" {\n");
            for (Map.Entry<String, String[]> entry : category.getValue().entries.entrySet()) {
                if (entry.getValue()[2] != null) text.append("    # ").append(entry.getValue()[2]).append("\n");
                text.append("    ").append(entry.getValue()[0]).append(':').append(entry.getKey()).append('=').append(entry.getValue()[1]).append("\n\n");
            }
            text.append("}\n\n");
        }
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}

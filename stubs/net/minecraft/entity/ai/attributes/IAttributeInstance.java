// Stand-in for the game's attribute instance: a base value and modifiers keyed by UUID, each applied at most once.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class IAttributeInstance {
    private final double base;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public IAttributeInstance(double base) {
        this.base = base;
    }

    public AttributeModifier func_111127_a(UUID id) {
        return modifiers.get(id);
    }

    public void func_111121_a(AttributeModifier modifier) {
        if (modifiers.containsKey(modifier.id)) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute");
        }
        modifiers.put(modifier.id, modifier);
    }

    public void func_111124_b(AttributeModifier modifier) {
        modifiers.remove(modifier.id);
    }

    /** Base plus operation 0 amounts, then plus that value times each operation 1 amount. */
    public double func_111126_e() {
        double added = base;
        double multiplier = 1;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.operation == 0) {
                added += modifier.amount;
            } else if (modifier.operation == 1) {
                multiplier += modifier.amount;
            }
        }
        return added * multiplier;
    }
}

/*
 * Stores one player's coin balance and three upgrade levels, attached to the player under
 * PROP_NAME and saved in a nested NBT compound. Changes to coins call sync(), which sends the
 * whole state to the owning client when the player is an EntityPlayerMP. upgradeStat pays through
 * consumeCoins, raises one level, then rebuilds the attribute modifiers from the levels. Each
 * modifier has a fixed UUID, and applyAttributes removes it before adding a new one. Reapplying
 * therefore replaces the bonus rather than adding to it.
 */
package com.user.rpgmod;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class CoinData implements IExtendedEntityProperties {
    public static final String PROP_NAME = "RpgModCoinData";
    private final EntityPlayer player;
    /**
     * The balance has no bounds of its own. consumeCoins refuses to take it below zero, but
     * setCoins and addCoins accept any value.
     */
    private int coins;
    
    // Use UUIDs for modifiers to ensure they replace, not stack!
    private static final UUID HEALTH_MOD_UUID = UUID.fromString("d867c485-6490-4499-9226-523165242551");
    private static final UUID SPEED_MOD_UUID = UUID.fromString("5830953a-027f-4356-91e8-963459736502");
    private static final UUID DAMAGE_MOD_UUID = UUID.fromString("13017646-3475-430c-b26f-459265213603");

    // RPG Upgrades
    private int healthLevel = 0;
    private int speedLevel = 0;
    private int damageLevel = 0;

    /**
     * A new instance starts with zero coins and every level at 0. The player is kept for attribute
     * lookups and for sync().
     */
    public CoinData(EntityPlayer player) {
        this.player = player;
        this.coins = 0;
    }

    /**
     * Attaches a fresh instance. get() returns whatever was attached under PROP_NAME, so it gives
     * null for a player that was never registered.
     */
    public static void register(EntityPlayer player) {
        player.registerExtendedProperties(PROP_NAME, new CoinData(player));
    }

    public static CoinData get(EntityPlayer player) {
        return (CoinData) player.getExtendedProperties(PROP_NAME);
    }

    @Override
    public void saveNBTData(NBTTagCompound compound) {
        // The fields go into their own compound stored under PROP_NAME, which keeps their keys
        // apart from other data in the same parent compound.
        NBTTagCompound data = new NBTTagCompound();
        data.func_74768_a("Coins", coins);
        data.func_74768_a("HealthLvl", healthLevel);
        data.func_74768_a("SpeedLvl", speedLevel);
        data.func_74768_a("DamageLvl", damageLevel);
        compound.func_74782_a(PROP_NAME, data);
    }

    @Override
    public void loadNBTData(NBTTagCompound compound) {
        NBTTagCompound data = (NBTTagCompound) compound.func_74781_a(PROP_NAME);
        // A missing compound leaves the current values unchanged, for example all zeros on a new
        // instance. Loading neither syncs nor calls applyAttributes.
        if (data != null) {
            this.coins = data.func_74762_e("Coins");
            this.healthLevel = data.func_74762_e("HealthLvl");
            this.speedLevel = data.func_74762_e("SpeedLvl");
            this.damageLevel = data.func_74762_e("DamageLvl");
        }
    }

    @Override
    public void init(Entity entity, World world) {
    }

    // Coin Logic
    public int getCoins() { return coins; }
    
    /**
     * Overwrites the balance without any bounds check, then pushes the new value to the client.
     */
    public void setCoins(int amount) {
        this.coins = amount;
        sync();
    }

    /**
     * Adds the amount as given, with no sign or overflow check, then syncs.
     */
    public void addCoins(int amount) {
        this.coins += amount;
        sync();
    }

    public int getHealthLevel() { return healthLevel; }
    public int getSpeedLevel() { return speedLevel; }
    public int getDamageLevel() { return damageLevel; }

    /**
     * Replaces all three levels and reapplies the modifiers. Unlike the coin setters, it does not
     * sync.
     */
    public void setStats(int healthLevel, int speedLevel, int damageLevel) {
        this.healthLevel = healthLevel;
        this.speedLevel = speedLevel;
        this.damageLevel = damageLevel;
        applyAttributes();
    }

    /**
     * Deducts and syncs only when the balance covers the amount. With 25 coins, an amount of 30
     * returns false and changes nothing, while an amount of 25 succeeds and leaves 0.
     */
    public boolean consumeCoins(int amount) {
        if (coins >= amount) {
            coins -= amount;
            sync();
            return true;
        }
        return false;
    }

    /**
     * Copies all four values without syncing or applying attributes.
     */
    public void copyFrom(CoinData source) {
        this.coins = source.coins;
        this.healthLevel = source.healthLevel;
        this.speedLevel = source.speedLevel;
        this.damageLevel = source.damageLevel;
    }

    /**
     * Sends coins and all three levels in one message. For any other player type it does nothing.
     */
    public void sync() {
        if (player instanceof EntityPlayerMP) {
            RpgMod.network.sendTo(new MessageSyncCoins(coins, healthLevel, speedLevel, damageLevel), (EntityPlayerMP) player);
        }
    }

    /**
     * Types 0, 1 and 2 select health, speed and damage, and a level rises only when consumeCoins
     * succeeds. After a refused purchase, or an unknown type that charges nothing, attributes are
     * still reapplied and the state synced. On success, sync runs twice, once inside consumeCoins.
     */
    public void upgradeStat(int type) {
        int cost = 0;
        switch(type) {
            case 0: // Health
                cost = getUpgradeCost(healthLevel);
                if (consumeCoins(cost)) healthLevel++;
                break;
            case 1: // Speed
                cost = getUpgradeCost(speedLevel);
                if (consumeCoins(cost)) speedLevel++;
                break;
            case 2: // Damage
                cost = getUpgradeCost(damageLevel);
                if (consumeCoins(cost)) damageLevel++;
                break;
        }
        applyAttributes();
        sync();
    }

    /**
     * The cost grows linearly: level 0 costs 10 and level 2 costs 30. Reaching level n costs
     * 10·n(n+1)/2 in total, for example 10+20+30 = 60 for level 3.
     */
    public int getUpgradeCost(int level) {
        return 10 * (level + 1);
    }

    /**
     * All three attributes follow the same steps: find the modifier by its UUID, remove it, then
     * add a new one only for a positive level. A level of 0 therefore leaves no modifier.
     */
    public void applyAttributes() {
        // Health: +2 HP per level (1 heart)
        IAttributeInstance maxHealth = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
        if (maxHealth.func_111127_a(HEALTH_MOD_UUID) != null) {
            maxHealth.func_111124_b(maxHealth.func_111127_a(HEALTH_MOD_UUID));
        }
        if (healthLevel > 0) {
            // Adds a static +2 HP (1 Heart) per level
            maxHealth.func_111121_a(new AttributeModifier(HEALTH_MOD_UUID, "RpgHealth", healthLevel * 2.0, 0));
        }

        // Speed: +0.05 (5%) per level
        IAttributeInstance moveSpeed = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
        
        if (moveSpeed.func_111127_a(SPEED_MOD_UUID) != null) {
            moveSpeed.func_111124_b(moveSpeed.func_111127_a(SPEED_MOD_UUID));
        }
        if (speedLevel > 0) {
            // 0.05 * level is a 5% multiplier per level
            moveSpeed.func_111121_a(new AttributeModifier(SPEED_MOD_UUID, "RpgSpeed", speedLevel * 0.05, 1));
        }

        // Damage: +1 Attack Damage (0.5 Hearts) per level
        IAttributeInstance attackDamage = player.func_110148_a(SharedMonsterAttributes.field_111264_e);
        // When this player has no attack damage attribute, the damage level has no effect.
        if (attackDamage != null) {
            if (attackDamage.func_111127_a(DAMAGE_MOD_UUID) != null) {
                attackDamage.func_111124_b(attackDamage.func_111127_a(DAMAGE_MOD_UUID));
            }
            if (damageLevel > 0) {
                // 1.0 damage per level = 0.5 Heart
                attackDamage.func_111121_a(new AttributeModifier(DAMAGE_MOD_UUID, "RpgDamage", damageLevel * 1.0, 0));
            }
        }
    }
}

package com.reflection.core;

/**
 * The host game's classes the mod tests objects against, looked up by name when the mod loads. An
 * entry whose class the running host does not have stays null.
 */
public final class ClassRegistry {
    private static final String HOST = "stubs.host.Game$";

    /**
     * Every lookup runs once, when this class is initialized. Several fields name the same host
     * class.
     */
    public static final Class<?> TRACKED_ENTITY = find(HOST + "Living");
    public static final Class<?> EXCLUDED_ENTITY = find(HOST + "ArmorStand");
    public static final Class<?> PENDING_ENTITY = find(HOST + "ThrownPotion");
    public static final Class<?> LOCAL_PLAYER = find(HOST + "Player");
    public static final Class<?> TRACKED_EFFECT = find(HOST + "Living");
    public static final Class<?> SCORED = find(HOST + "Living");
    public static final Class<?> SPECIAL_ITEM = find(HOST + "PotionItem");
    public static final Class<?> RESOURCE_TYPE = find(HOST + "Item");
    public static final Class<?> CONFIG_TYPE = find(HOST + "BlockEntity");
    public static final Class<?> TOGGLE_ENTRY = find(HOST + "InventoryScreen");
    public static final Class<?> ACTIVE_ENTRY = find(HOST + "ChatScreen");
    public static final Class<?> CHAT_PACKET = find(HOST + "ChatPacket");
    public static final Class<?> TRANSFORM_V2 = find(HOST + "PoseStack");
    public static final Class<?> CIPHER_CONFIGURATION = find(HOST + "Entity");
    public static final Class<?> DATA_RESOLVER = find(HOST + "Registry");
    public static final Class<?> REGISTRAR_ENTRY = find(HOST + "Registry");
    public static final Class<?> RESOURCE_ALLOCATOR = find(HOST + "Mob");
    public static final Class<?> PINK_HIGHLIGHT_TYPE = find(HOST + "Player");
    public static final Class<?> RED_HIGHLIGHT_TYPE = find(HOST + "Mob");
    public static final Class<?> VM = find(HOST + "Window");
    /**
     * These fields are not final and can be reassigned later.
     */
    public static Class<?> scalarHolderClass = find(HOST + "Matrix2d");
    public static Class<?> entityType = find(HOST + "Entity");
    public static Class<?> targetClass = find(HOST + "Mob");
    public static Class<?> filteredPacket = find(HOST + "PayloadPacket");
    public static Class<?> queryValidator = find(HOST + "Options");
    public static Class<?> utilityTransform = find(HOST + "PoseStack");
    public static Class<?> primaryEntry = find(HOST + "PoseStack");
    public static Class<?> secondaryEntry = find(HOST + "Matrix2d");

    private ClassRegistry() {
    }

    /** The host class of that name, or null when the host has none. */
    public static Class<?> find(String name) {
        try {
            // false keeps the host class's static initializer from running during the lookup.
            return Class.forName(name, false, ClassRegistry.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}

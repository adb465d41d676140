package app.ui;

import com.google.gson.JsonArray;

/**
 * The social client's settings (ClientContext.INSTANCE.getSettings()): each has a default and a
 * current value; UserPreferencesManager stores them as JSON.
 */
public class SocialSettings {
    /**
     * Every field is final. Getters always hand out the same objects, and only the values inside
     * them change.
     */
    private final Toggle autoLogin = new Toggle(true);
    private final Toggle showServer = new Toggle(true);
    private final Toggle showUsername = new Toggle(true);
    private final Toggle partyShowTarget = new Toggle(true);
    private final Toggle shareInventory = new Toggle(false);
    private final Toggle showSelf = new Toggle(false);
    /** Middle mouse button (GLFW button 2). */
    private final Keybind pingKeybind = new Keybind(Keybind.MOUSE, 2);
    /** The I key (GLFW_KEY_I). */
    private final Keybind showInventoryKeybind = new Keybind(Keybind.KEY, 73);
    /**
     * Starts at mode 0. No value is range-checked.
     */
    private final Mode inventorySwitchMode = new Mode(0);

    /** An on/off setting. */
    public static class Toggle {
        private final boolean defaultValue;
        /**
         * Volatile, so a value set on one thread is seen by readers on other threads.
         */
        private volatile boolean current;

        public Toggle(boolean defaultValue) {
            this.defaultValue = defaultValue;
            this.current = defaultValue;
        }

        /**
         * The value comes back boxed but is never null, since the field is a primitive.
         */
        public Boolean getDefault() {
            return defaultValue;
        }

        public Boolean getCurrent() {
            return current;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }
    }

    /** A key or mouse button binding, stored as [kind, code]. */
    public static class Keybind {
        public static final int KEY = 0;
        public static final int MOUSE = 1;
        private volatile int kind;
        private volatile int code;

        public Keybind(int kind, int code) {
            this.kind = kind;
            this.code = code;
        }

        /**
         * kind should be KEY or MOUSE, but nothing here checks it.
         */
        public void set(int kind, int code) {
            this.kind = kind;
            this.code = code;
        }

        /** Set from its stored form, [kind, code]. */
        public void set(JsonArray json) {
            set(json.get(0).getAsInt(), json.get(1).getAsInt());
        }

        /**
         * Both kind and code must agree. A key and a mouse button with the same code do not match.
         */
        public boolean matches(int kind, int code) {
            return this.kind == kind && this.code == code;
        }

        /**
         * Written in the same [kind, code] order that set(JsonArray) reads back.
         */
        public JsonArray toJson() {
            JsonArray json = new JsonArray();
            json.add(kind);
            json.add(code);
            return json;
        }
    }

    /** A choice among numbered modes. */
    public static class Mode {
        private volatile int value;

        public Mode(int value) {
            this.value = value;
        }

        public int getIntValue() {
            return value;
        }

        public void setIntValue(int value) {
            this.value = value;
        }
    }

    public Toggle getAutoLogin() {
        return autoLogin;
    }

    public Toggle getShowServer() {
        return showServer;
    }

    public Toggle getShowUsername() {
        return showUsername;
    }

    public Toggle getPartyShowTarget() {
        return partyShowTarget;
    }

    public Toggle getShareInventory() {
        return shareInventory;
    }

    public Toggle getShowSelf() {
        return showSelf;
    }

    public Keybind getPingKeybind() {
        return pingKeybind;
    }

    public Keybind getShowInventoryKeybind() {
        return showInventoryKeybind;
    }

    public Mode getInventorySwitchMode() {
        return inventorySwitchMode;
    }
}

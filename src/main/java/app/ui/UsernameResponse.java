package app.ui;

import com.app.core.BaseEntity;

import org.jetbrains.annotations.Nullable;

public class UsernameResponse extends BaseEntity<UsernameRequest> {

    private long cooldown;
    private String username;
    private UsernameState state;

    static {
        if (UsernameResponse.getStringTable() != null) UsernameResponse.setStringTable(new String[2]);
    }

    private static String[] stringTable;

    public static void setStringTable(String[] stringTable) {
        UsernameResponse.stringTable = stringTable;
    }

    public UsernameState getState() {
        return this.state;
    }

    @Override
    public void readBody(PacketBuffer buffer) {
        this.state = buffer.readEnum(UsernameState.class);
        if (this.state == UsernameState.SUCCESSFUL) {
            this.username = buffer.readString(16);
            this.cooldown = buffer.readLong();
        } else if (this.state == UsernameState.COOLDOWN) {
            this.cooldown = buffer.readLong();
        }
    }

    public String getUsername() {
        return this.username;
    }

    public UsernameResponse(@Nullable UsernameRequest header, UsernameState state) {
        super(header);
        this.state = state;
    }

    public UsernameResponse(@Nullable UsernameRequest header, long cooldown) {
        this(header, UsernameState.COOLDOWN);
        this.cooldown = cooldown;
    }

    public long getCooldown() {
        return this.cooldown;
    }

    public UsernameResponse() {
    }

    @Override
    public void writeBody(PacketBuffer buffer) {
        buffer.writeEnum(this.state);
        if (this.state == UsernameState.SUCCESSFUL) {
            buffer.writeString(this.username);
            buffer.writeLong(this.cooldown);
        } else if (this.state == UsernameState.COOLDOWN) {
            buffer.writeLong(this.cooldown);
        }
    }

    public static String[] getStringTable() {
        return stringTable;
    }

    public UsernameResponse(@Nullable UsernameRequest header, String username, long cooldown) {
        this(header, UsernameState.SUCCESSFUL);
        this.username = username;
        this.cooldown = cooldown;
    }

}

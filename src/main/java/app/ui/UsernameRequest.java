package app.ui;

import com.app.core.BaseEntity;

public class UsernameRequest extends BaseEntity<UsernameResponse> {

    private static String[] stringTable;
    private String username;

    static {
        if (UsernameRequest.getStringTable() == null) UsernameRequest.setStringTable(new String[1]);
    }

    @Override
    public void readBody(PacketBuffer buffer) {
        this.username = buffer.readString(16);
    }

    public String getUsername() {
        return this.username;
    }

    public UsernameRequest(String username) {
        this.username = username;
    }

    public static void setStringTable(String[] stringTable) {
        UsernameRequest.stringTable = stringTable;
    }

    public static String[] getStringTable() {
        return stringTable;
    }

    @Override
    public void writeBody(PacketBuffer buffer) {
        buffer.writeString(this.username);
    }

    public UsernameRequest() {
    }
}

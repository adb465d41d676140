package app.ui;

/**
 * The signed-in user's own profile, as the server reports it once the handshake is done.
 */
public class ProfileData {
    /**
     * Fixed at construction; there is no setter.
     */
    private final Friend user;

    public ProfileData(Friend user) {
        this.user = user;
    }

    public Friend getUser() {
        return user;
    }
}

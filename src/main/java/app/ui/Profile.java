package app.ui;

/**
 * A settings profile of the mod; the profile-change event carries the one now in use.
 */
public class Profile {
}

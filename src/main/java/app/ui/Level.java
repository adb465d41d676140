package app.ui;

/** A map of sprites with the player's own sprite; the player moves to a clicked sprite. */
class Level extends BaseShape {
    private final Sprite playerSprite;

    Level(Sprite playerSprite) {
        this.playerSprite = playerSprite;
        addChild(playerSprite);
    }

    Sprite getPlayerSprite() {
        return playerSprite;
    }

    void moveTo(Sprite target) {
        playerSprite.place(target.getX(), target.getY());
    }
}

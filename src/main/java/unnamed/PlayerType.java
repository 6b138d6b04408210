package unnamed;

/**
 * The engine a VideoPlayer wraps.
 */
public enum PlayerType {
    MEDIA_PLAYER, EXO_PLAYER, IJK_PLAYER
}

package ci.zombieland;

/**
 * Named only as a field type in Gameplay and abc; nothing creates one.
 */
public class Bloodspritesecond {
}

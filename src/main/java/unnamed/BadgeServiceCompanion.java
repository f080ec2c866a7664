package unnamed;

/**
 * Static side of the badge listener service, handed along with work the service schedules.
 */
public final class BadgeServiceCompanion {
}

package measurement;

/**
 * Passed to MeasurementClient.runScoped, whose block reads nothing from it.
 */
public final class SourceRequest {
}

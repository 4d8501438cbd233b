/*
 * Declares no fields or methods; its instances carry no data.
 */
package app.core;

public final class EstimatesSource {
}

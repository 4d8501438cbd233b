package app.core;

public final class EstimatesRepository {
}

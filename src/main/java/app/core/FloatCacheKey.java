/*
 * Wraps a float as a cache key whose equality and hash come from its String.valueOf text, not from
 * the raw float.
 */
package app.core;

import kotlin.jvm.JvmClassMappingKt;

public final class FloatCacheKey {
  public final float value;
  public final String valueText;

  public FloatCacheKey(float value) {
    this.value = value;
    // Comparing text makes 0.0f ("0.0") and -0.0f ("-0.0") different keys, while every NaN becomes
    // "NaN" and compares equal.
    this.valueText = String.valueOf(value);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof FloatCacheKey)) {
      return false;
    }

    if (!ObjectEquality.areEqual(this.valueText, ((FloatCacheKey) other).valueText)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes the same text that equals compares, so equal keys share a hash.
    return valueText.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    // Yields, for 1.5f, "FloatCacheKey(cacheKey=1.5)".
    sb.append(JvmClassMappingKt.getKotlinClass(FloatCacheKey.class)
        .getSimpleName());
    sb.append("(cacheKey=");
    sb.append(valueText);
    sb.append(')');
    return sb.toString();
  }
}

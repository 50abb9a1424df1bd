/*
 * Holds an unmodifiable snapshot of an address list, its attributes and an optional policy config,
 * compared and hashed by value over all three fields. toBuilder passes the same values to a
 * builder so a changed copy can be made without altering this instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * An immutable list of addresses together with their attributes and load-balancing policy config.
 */
public final class AddressGroup {
  public final List addresses;
  public final Attributes attributes;
  public final Object loadBalancingPolicyConfig;

  public AddressGroup(
      List addresses, Attributes attributes, Object loadBalancingPolicyConfig) {
    // Null addresses or attributes are rejected, while the policy config may be null. The list is
    // copied before being wrapped, so later changes to the caller's list do not show through.
    Checks.checkNotNull(addresses, "addresses");
    this.addresses = Collections.unmodifiableList(new ArrayList<>(addresses));
    Checks.checkNotNull(attributes, "attributes");
    this.attributes = attributes;
    this.loadBalancingPolicyConfig = loadBalancingPolicyConfig;
  }

  public final AddressGroupBuilder toBuilder() {
    AddressGroupBuilder builder = new AddressGroupBuilder((byte) 27, false);
    Attributes defaultAttributes = Attributes.EMPTY;
    builder.addresses = addresses;
    builder.attributes = attributes;
    builder.loadBalancingPolicyConfig = loadBalancingPolicyConfig;
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof AddressGroup)) {
      return false;
    }
    AddressGroup that = (AddressGroup) o;
    // Objects.equals is needed for the config alone because it is the only field the constructor
    // lets be null.
    return addresses.equals(that.addresses) && attributes.equals(that.attributes)
        && Objects.equals(loadBalancingPolicyConfig, that.loadBalancingPolicyConfig);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(addresses, attributes, loadBalancingPolicyConfig);
  }

  @Override
  public final String toString() {
    DescriptionBuilder description = Helpers.toStringHelper(this);
    description.add(addresses, "addresses");
    description.add(loadBalancingPolicyConfig, "loadBalancingPolicyConfig");
    description.add(attributes, "attributes");
    return description.toString();
  }
}

/*
 * Holds one boolean setting, read from a ConfigMappingContext under kebab-case naming without
 * bean-style getters. A failure while reading is handed to the context through problem, not
 * thrown, so construction still finishes with the field left false. PROPERTIES holds the single
 * key include-problem-details with the string value false, and SECRETS is empty.
 */
package io.quarkus.smallrye.health.runtime;

import io.smallrye.config.ConfigMappingContext;

public class SmallRyeHealthBuildFixedConfig$$CMImpl implements SmallRyeHealthBuildFixedConfig {

   /**
   * Whether problem details are included in the health response.
   */
   private boolean includeProblemDetails;

   /**
    * With this constructor nothing is read, so includeProblemDetails keeps its default of false.
    */
   public SmallRyeHealthBuildFixedConfig$$CMImpl() {
   }

   public SmallRyeHealthBuildFixedConfig$$CMImpl(final io.smallrye.config.ConfigMappingContext mc) {
       mc.applyNamingStrategy(io.smallrye.config.ConfigMapping.NamingStrategy.KEBAB_CASE);
       mc.applyBeanStyleGetters(false);
       try {
           this.includeProblemDetails = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "includeProblemDetails");
       } catch(RuntimeException e) {
           // Recording the error lets the context gather every mapping problem rather than
           // stopping at the first.
           mc.problem(e);
       }
   }

    /**
     * Whether problem details are included in the health response.
     */
   public boolean includeProblemDetails() {
      return includeProblemDetails;
   }

   private static final java.util.Map<String, String> PROPERTIES = new java.util.HashMap<>(2);
   private static final java.util.Set<String> SECRETS = java.util.Collections.emptySet();

   static {
       PROPERTIES.put("include-problem-details", "false"); // Mapping key - Property key
   }

   public static java.util.Map<String, String> getProperties() {
       return PROPERTIES;
   }

   public static java.util.Set<String> getSecrets() {
       return SECRETS;
   }

   @Override
   public boolean equals(java.lang.Object o) {
       if (this == o) return true;
       if (o == null || getClass() != o.getClass()) return false;
       SmallRyeHealthBuildFixedConfig$$CMImpl that = (SmallRyeHealthBuildFixedConfig$$CMImpl) o;
       // Only the one field is compared, so two instances with the same flag are equal; hashCode
       // hashes that same field.
       return that.includeProblemDetails() ==  this.includeProblemDetails();
   }

   @Override
   public int hashCode() {
       return java.util.Objects.hash(includeProblemDetails);
   }
}

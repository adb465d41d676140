/*
 * Gson model for a legacy flag, a name and an id, each read from the JSON key of the same name. It
 * has getters but no setters, so only deserialization fills the fields.
 */
package com.app.serialization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SerializationConfig {
  /**
   * Field: legacy
   */
  @SerializedName(value = "legacy") @Expose private boolean legacy;
  /**
   * Field: name
   */
  @SerializedName(value = "name") @Expose private String name;
  /**
   * Field: id
   */
  @SerializedName(value = "id") @Expose private String id;
  
  public boolean isLegacy() {
    return this.legacy;
  }
  
  public String getName() {
    return this.name;
  }
  
  public String getId() {
    return this.id;
  }
}

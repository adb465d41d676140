package com.app.settings;

import app.ui.Client;
import app.ui.ClientContext;

import com.core.service.ServiceProvider;
import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.system.config.SystemConfiguration;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gson fills these fields from the stored JSON, and any key absent from the JSON stays null until
 * applyDefaults runs.
 */
public class UserPreferencesManager implements ServiceProvider {
  @SerializedName(value = "shareInventory")
  private Boolean shareInventory;
  @SerializedName(value = "friendStates")
  private Map<Long, Boolean> friendStates;
  @SerializedName(value = "showInventoryKeybind")
  private JsonArray showInventoryKeybind;
  @SerializedName(value = "showServer")
  private Boolean showServer;
  @SerializedName(value = "inventorySwitchMode")
  private Integer inventorySwitchMode;
  @SerializedName(value = "showUsername")
  private Boolean showUsername;
  @SerializedName(value = "partyShowTarget")
  private Boolean partyShowTarget;
  /**
   * The static block below must stay after this declaration; if it ran first, INSTANCE would still
   * be null.
   */
  public static final UserPreferencesManager INSTANCE = new UserPreferencesManager();
  @SerializedName(value = "pingKeybind")
  private JsonArray pingKeybind;
  @SerializedName(value = "showSelf")
  private Boolean showSelf;
  @SerializedName(value = "autoLogin")
  private Boolean autoLogin;
  
  static {
    INSTANCE.applyDefaults();
  }
  
  public Boolean getShowServer() {
    return this.showServer;
  }
  
  public Map<Long, Boolean> getFriendStates() {
    return this.friendStates;
  }
  
  public Boolean getShowUsername() {
    return this.showUsername;
  }
  
  public Boolean getPartyShowTarget() {
    return this.partyShowTarget;
  }
  
  /**
   * A null value falls back to the shared INSTANCE, which already had its defaults applied when
   * the class loaded.
   */
  public Boolean getShareInventory() {
    if(this.shareInventory == null)
      this.shareInventory = INSTANCE.shareInventory;
    return this.shareInventory;
  }
  
  /**
   * Uses the same INSTANCE fallback as getShareInventory; the other getters can still return null.
   */
  public Boolean getShowSelf() {
    if(this.showSelf == null)
      this.showSelf = INSTANCE.showSelf;
    return this.showSelf;
  }
  
  public JsonArray getShowInventoryKeybind() {
    return this.showInventoryKeybind;
  }
  
  public Boolean getAutoLogin() {
    return this.autoLogin;
  }
  
  @Override
  public void applyDefaults() {
    if(this.autoLogin == null)
      this.autoLogin = ClientContext.INSTANCE.getSettings().getAutoLogin().getDefault();
    if(this.friendStates == null)
      this.friendStates = new LinkedHashMap<>();
    if(this.showServer == null)
      this.showServer = ClientContext.INSTANCE.getSettings().getShowServer().getDefault();
    if(this.showUsername == null)
      this.showUsername = ClientContext.INSTANCE.getSettings().getShowUsername().getDefault();
    if(this.partyShowTarget == null)
      this.partyShowTarget = ClientContext.INSTANCE.getSettings().getPartyShowTarget().getDefault();
    if(this.shareInventory == null)
      this.shareInventory = ClientContext.INSTANCE.getSettings().getShareInventory().getDefault();
    if(this.pingKeybind == null)
      this.pingKeybind = ClientContext.INSTANCE.getSettings().getPingKeybind().toJson();
    if(this.showInventoryKeybind == null)
      this.showInventoryKeybind = ClientContext.INSTANCE.getSettings().getShowInventoryKeybind().toJson();
    // This reads getIntValue rather than a default, the same call storeCurrent uses.
    if(this.inventorySwitchMode == null)
      this.inventorySwitchMode = Integer.valueOf(ClientContext.INSTANCE.getSettings().getInventorySwitchMode().getIntValue());
    if(this.showSelf == null)
      this.showSelf = ClientContext.INSTANCE.getSettings().getShowSelf().getDefault();
  }
  
  public Integer getInventorySwitchMode() {
    return this.inventorySwitchMode;
  }
  
  public JsonArray getPingKeybind() {
    return this.pingKeybind;
  }
  
  @Override
  public void storeCurrent() {
    this.autoLogin = ClientContext.INSTANCE.getSettings().getAutoLogin().getCurrent();
    // friendStates must already be non-null here, so applyDefaults or a loaded map has to come
    // first.
    this.friendStates.clear();
    // The map is rebuilt with only enabled configs, each mapped to true; disabled profiles drop
    // out entirely.
    for(SystemConfiguration config : Client.instance.getConfigs().values()) {
      if(config.isEnabled())
        this.friendStates.put(config.getProfile().getId(), true);
    } 
    this.showServer = ClientContext.INSTANCE.getSettings().getShowServer().getCurrent();
    this.showUsername = ClientContext.INSTANCE.getSettings().getShowUsername().getCurrent();
    this.partyShowTarget = ClientContext.INSTANCE.getSettings().getPartyShowTarget().getCurrent();
    this.shareInventory = ClientContext.INSTANCE.getSettings().getShareInventory().getCurrent();
    this.pingKeybind = ClientContext.INSTANCE.getSettings().getPingKeybind().toJson();
    this.inventorySwitchMode = Integer.valueOf(ClientContext.INSTANCE.getSettings().getInventorySwitchMode().getIntValue());
    this.showSelf = ClientContext.INSTANCE.getSettings().getShowSelf().getCurrent();
    this.showInventoryKeybind = ClientContext.INSTANCE.getSettings().getShowInventoryKeybind().toJson();
  }
}

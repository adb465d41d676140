/*
 * Keeps the social settings between runs. One shared INSTANCE mirrors the client's social settings
 * and is read from and written to a JSON file with Gson. The static block fills every null field
 * with the settings' defaults before load or save can run. load lays the file over INSTANCE,
 * refills any gaps and pushes the values into the settings. save copies the current settings into
 * INSTANCE and writes it out.
 */
package com.app.settings;

import app.ui.AppHolder;
import app.ui.Client;
import app.ui.ClientContext;
import app.ui.SocialSettings;

import com.core.service.ServiceProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonArray;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.system.config.SystemConfiguration;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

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
   * Being static, this field is neither written nor read by Gson. It is created before the static
   * block below, which needs it.
   */
  public static final UserPreferencesManager INSTANCE = new UserPreferencesManager();
  @SerializedName(value = "pingKeybind")
  private JsonArray pingKeybind;
  @SerializedName(value = "showSelf")
  private Boolean showSelf;
  @SerializedName(value = "autoLogin")
  private Boolean autoLogin;
  
  static {
    // Runs once at class load. This gives storeCurrent a map to clear, and gives getters on
    // INSTANCE defaults even when no file is ever loaded.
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
  
  public Boolean getShareInventory() {
    // Falls back to the shared INSTANCE's value when this object's field is null. On INSTANCE
    // itself the field was already filled by applyDefaults.
    if(this.shareInventory == null)
      this.shareInventory = INSTANCE.shareInventory;
    return this.shareInventory;
  }
  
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
    // Sets each field only when it is null, so values read from the file survive. The keybinds
    // become JSON arrays, and the switch mode is boxed from its int value.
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
    // Clearing first drops friends that are no longer enabled. Afterwards the map holds only
    // enabled configs' profile ids, each mapped to true.
    this.friendStates.clear();
    for(SystemConfiguration config : Client.instance.getNetworkClient().getConfigs().values()) {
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

  /** The stored preferences' file, in the game directory. */
  public static File getFile() {
    return new File(AppHolder.get().gamePath, "social.json");
  }

  /**
   * At start: when the file is there, Gson fills INSTANCE from it (the defaults stay for the keys
   * it lacks) and the settings take the stored values.
   */
  public static void load() {
    File file = getFile();
    // With no file, INSTANCE keeps its static defaults and the settings are left as they are.
    if(!file.isFile())
      return;
    try(Reader reader = Files.newBufferedReader(file.toPath())) {
      // The InstanceCreator gives Gson INSTANCE instead of a new object, so JSON keys are written
      // into the shared instance. Keys the file lacks leave their fields untouched.
      new GsonBuilder().registerTypeAdapter(UserPreferencesManager.class, (InstanceCreator<UserPreferencesManager>) type -> INSTANCE).create()
          .fromJson(reader, UserPreferencesManager.class);
    } catch(IOException | JsonParseException e) {
      // A read or parse failure is reported but not thrown. Loading still goes on to the defaults
      // and to the settings below.
      Client.reportError(e);
    }
    // Refills any field the file left null, such as a key written as JSON null, before the values
    // go to the settings.
    INSTANCE.applyDefaults();
    SocialSettings settings = ClientContext.INSTANCE.getSettings();
    settings.getAutoLogin().setCurrent(INSTANCE.autoLogin);
    settings.getShowServer().setCurrent(INSTANCE.showServer);
    settings.getShowUsername().setCurrent(INSTANCE.showUsername);
    settings.getPartyShowTarget().setCurrent(INSTANCE.partyShowTarget);
    settings.getShareInventory().setCurrent(INSTANCE.shareInventory);
    settings.getShowSelf().setCurrent(INSTANCE.showSelf);
    settings.getPingKeybind().set(INSTANCE.pingKeybind);
    settings.getShowInventoryKeybind().set(INSTANCE.showInventoryKeybind);
    settings.getInventorySwitchMode().setIntValue(INSTANCE.inventorySwitchMode);
  }

  /** When the game closes: the current settings are stored and written back to the file. */
  public static void save() {
    INSTANCE.storeCurrent();
    // With an absolute path the file always has a parent directory, which mkdirs creates if needed
    // before the writer opens.
    File file = getFile().getAbsoluteFile();
    file.getParentFile().mkdirs();
    try(Writer writer = Files.newBufferedWriter(file.toPath())) {
      // A plain Gson writes each non-null instance field under its SerializedName key.
      new Gson().toJson(INSTANCE, writer);
    } catch(IOException e) {
      Client.reportError(e);
    }
  }
}

/*
 * Declares lifecycle hooks with empty bodies. Each public hook declares throws Exception, so
 * callers must catch or rethrow it even though these bodies never throw.
 */
package com.game.rules;

import com.core.service.CoreServiceManager;

/**
 * Provides empty hooks that subclasses may override.
 */
public class GameRuleProcessor {
    public void setup(ClassLoader loader) throws Exception {
    }
    
    public void begin() throws Exception {
    }
    
    public void loadRules(ClassLoader loader) throws Exception {
    }
    
    public void unloadRules() throws Exception {
    }
    
    public void reset() throws Exception {
    }
    
    public void registerService(Class<? extends CoreServiceManager> clazz) throws Exception {
    }
    
    public void tick() throws Exception {
    }
    
    /**
     * Package-private and without a throws clause, so only classes in com.game.rules can call or
     * override it, and overrides cannot throw checked exceptions.
     */
    void validate() {
        
    }
    
    public void save() throws Exception {
    }
    
    public void shutdown() throws Exception {
    }
}

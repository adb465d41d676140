package com.app.system;

import com.selvarel.core.CryptoBase;
import com.reflection.core.ClassRegistry;

public class ResourceAllocator extends CryptoBase {
  private static int level;
  
  public static void setLevel(int level) {
    ResourceAllocator.level = level;
  }
  
  public static int getLevel() {
    return level;
  }
  
  /**
   * At class initialization the level still holds its default 0, so this returns 35.
   */
  public static int getLevelCode() {
    return (getLevel() == 0) ? 35 : 0;
  }
  
  public ResourceAllocator() {
    super(ClassRegistry.RESOURCE_ALLOCATOR);
  }
  
  static {
    // As a result, the block sets the level to 18 once when the class loads.
    if(getLevelCode() != 0)
      setLevel(18);
  }
}

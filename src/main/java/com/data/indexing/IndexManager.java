package com.data.indexing;

public class IndexManager<T> {
   T lookupIndex() {
      return null;
   }

}

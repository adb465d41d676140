/*
 * Holds a fixed index and mapper plus a reassignable parent reference, so instances can be linked
 * upward.
 */
package com.network.resolution;

import com.util.data.DataMapper;

final class NetworkResolver {

  final DataMapper mapper;
  final int index;
  NetworkResolver parent;
  NetworkResolver(int index, DataMapper mapper, NetworkResolver parent) {
    this.index = index;
    this.mapper = mapper;
    this.parent = parent;
  }
}

/*
 * Package-private holder of a size count and a ConstantEntry, with no behavior.
 */
package com.network.utils;

import app.ui.ConstantEntry;

class NetworkBuilder
{
    int size;
    ConstantEntry buffer;
}

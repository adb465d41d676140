package com.data.interfaces;

public interface QueryBuilder {

}

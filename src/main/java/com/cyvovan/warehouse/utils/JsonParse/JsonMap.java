/*
 * Adds nothing to HashMap beyond its own type and a fixed serialVersionUID.
 */
package com.cyvovan.warehouse.utils.JsonParse;

import java.util.HashMap;

/**
 * 转Json时作为Json对象的Map（见JsonMapOrListJsonMap2JsonUtil）
 */
public class JsonMap<K, V> extends HashMap<K, V> {
    private static final long serialVersionUID = 1L;
}

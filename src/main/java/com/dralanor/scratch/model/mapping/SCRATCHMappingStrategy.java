package com.dralanor.scratch.model.mapping;

/**
 * How a model is mapped from and to JSON.
 */
public enum SCRATCHMappingStrategy {
    DEFAULT
}

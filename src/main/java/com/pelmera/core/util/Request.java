/*
 * Describes a URL call built through a staged builder that takes baseUrl, then command, then any
 * parameters before build. toString renders it as baseUrl/command?key=value&... with the
 * parameters in insertion order.
 */
package com.pelmera.core.util;

import com.dralanor.scratch.core.Validate;

import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
  private final String baseUrl;
  private final String command;
  private Map<String, String> parameters;

  private Request(Builder builder) {
    baseUrl = builder.baseUrl;
    command = builder.command;
    // The builder's map is copied, so later builder changes do not reach this Request;
    // LinkedHashMap keeps insertion order for toString.
    parameters = new LinkedHashMap<>(builder.parameters);
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public String getCommand() {
    return command;
  }

  public String getParameter(String name) {
    return parameters.get(name);
  }

  public Map<String, String> getParameters() {
    // Returns the internal map itself, so changes made by callers show up in getParameter and
    // toString.
    return parameters;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(baseUrl);
    builder.append("/").append(command);

    boolean first = true;
    for (String key : parameters.keySet()) {
      String parameter = parameters.get(key);
      if (first) {
        builder.append("?");
        first = false;
      } else {
        builder.append("&");
      }
      builder.append(key + "=" + parameter);
    }
    return builder.toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each stage type exposes only the next allowed call, so a chain reads
   * builder().baseUrl(...).command(...).addParameter(...).build().
   */
  public static class Builder {
    private String baseUrl;
    private String command;
    private Map<String, String> parameters = new LinkedHashMap<>();

    public class Setter_Command {
      public Setter_Parameter command(String command) {
        Builder.this.command = command;
        return new Setter_Parameter();
      }
    }

    public class Setter_Parameter {
      /**
       * A repeated name overwrites the earlier value but keeps its original position in the order.
       */
      public Setter_Parameter addParameter(String name, String value) {
        Builder.this.parameters.put(name, value);
        return this;
      }

      public Setter_Parameter parameters(Map<String, String> parameters) {
        Builder.this.parameters.putAll(parameters);
        return this;
      }

      public Request build() {
        return Builder.this.doBuild();
      }
    }

    public Setter_Command baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return new Setter_Command();
    }

    private Request doBuild() {
      // Only the base URL is validated here; a null command is printed as "null" by toString.
      Validate.notEmpty(this.baseUrl);
      return new Request(this);
    }
  }
}

/*
 * Immutable Amplify model record for the Livemy4d schema type: five string fields, set only
 * through the private constructor and read through plain getters. AmplifyModelProvider lists this
 * class as its one model, under version "1". MyObservable hands instances of it to its observers.
 * The QueryField constants name the same fields so DataStore predicates can target them.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the Livemy4d type in your schema. */
@ModelConfig(pluralName = "Livemy4ds")
@Index(name = "undefined", fields = {"id"})
public final class Livemy4d implements Model {
  // Each QueryField pairs the model name "Livemy4d" with one field name, so a predicate such as
  // ID.eq(value) selects on the id column.
  public static final QueryField ID = field("Livemy4d", "id");
  public static final QueryField DDATE = field("Livemy4d", "ddate");
  public static final QueryField NAME = field("Livemy4d", "name");
  public static final QueryField NUM = field("Livemy4d", "num");
  public static final QueryField UPDATED = field("Livemy4d", "updated");
  // isRequired marks id, ddate and name as required; num and updated carry no such flag, so getNum
  // and getUpdated can return null.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String", isRequired = true) String ddate;
  private final @ModelField(targetType="String", isRequired = true) String name;
  private final @ModelField(targetType="String") String num;
  private final @ModelField(targetType="String") String updated;

  private Livemy4d(String id, String ddate, String name, String num, String updated) {
    this.id = id;
    this.ddate = ddate;
    this.name = name;
    this.num = num;
    this.updated = updated;
  }

  public String getId() {
      return id;
  }

  public String getDdate() {
      return ddate;
  }

  public String getName() {
      return name;
  }

  public String getNum() {
      return num;
  }

  public String getUpdated() {
      return updated;
  }
}

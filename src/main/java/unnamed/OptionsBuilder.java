/*
 * Fluent builder contract: the setter-style calls return a builder, and build yields BuiltOptions.
 */
package unnamed;

public interface OptionsBuilder {
  OptionsBuilder withRequestOptions(RequestOptionsSpec options);

  OptionsBuilder withTransformation(TransformationSpec transformation);

  OptionsBuilder clear();

  OptionsBuilder reset();

  BuiltOptions build();
}

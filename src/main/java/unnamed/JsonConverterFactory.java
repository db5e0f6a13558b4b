package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonConverterFactory extends ConverterFactory {
  public final JsonMapper gson;

  public JsonConverterFactory(JsonMapper gson) {
    this.gson = gson;
  }

  /**
   * Both converters look up the type's adapter from the mapper once, when the converter is
   * created. Responses get a JsonResponseConverter, requests a TypedHolder.
   */
  @Override
  public final Sink responseConverter(Type type) {
    TypeKey<?> typeKey = new TypeKey<>(type);
    ValueAdapter adapter = this.gson.getAdapter(typeKey);

    return new JsonResponseConverter(gson, adapter);
  }

  @Override
  public final Sink requestConverter(
      Type type, Annotation[] annotations, ServiceFactory retrofit) {
    TypeKey<?> typeKey = new TypeKey<>(type);
    ValueAdapter adapter = this.gson.getAdapter(typeKey);

    return new TypedHolder(gson,22,adapter);
  }
}

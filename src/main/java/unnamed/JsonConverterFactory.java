package unnamed;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** converter-gson's GsonConverterFactory for the app's Gson. */
public final class JsonConverterFactory extends Converter.Factory {
  public final Gson gson;

  public final GsonConverterFactory converters;

  public JsonConverterFactory(Gson gson) {
    this.gson = gson;
    this.converters = GsonConverterFactory.create(gson);
  }

  /**
   * Both converters look up the type's adapter from the mapper once, when the converter is
   * created (converter-gson does the reading and writing).
   */
  @Override
  public final Converter<ResponseBody, ?> responseBodyConverter(
      Type type, Annotation[] annotations, Retrofit retrofit) {
    return converters.responseBodyConverter(type, annotations, retrofit);
  }

  @Override
  public final Converter<?, RequestBody> requestBodyConverter(
      Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    return converters.requestBodyConverter(type, annotations, methodAnnotations, retrofit);
  }
}

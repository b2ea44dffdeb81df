/*
 * Adds this app's generated binding mapper to the merged data binding mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new esw.raoatech.learnerkia.DataBinderMapperImpl());
  }
}

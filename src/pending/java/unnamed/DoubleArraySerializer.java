/*
 * Serializes double arrays. allocate starts a growable builder, readElement decodes one element
 * and appends it, size reports an array's length, and writeContents encodes the first size values
 * in index order. INSTANCE is a shared instance built with DoubleValueSerializer.INSTANCE.
 */
package unnamed;

public final class DoubleArraySerializer extends ArraySerializerBase {
   public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleValueSerializer.INSTANCE);

   @Override
   public final int size(Object array) {
      double[] values = (double[])array;
      values.getClass();
      return values.length;
   }

   @Override
   public final void readElement(ElementDecoder decoder, int index, Object builder) {
      DoubleArrayBuilder arrayBuilder = (DoubleArrayBuilder)builder;
      arrayBuilder.getClass();
      double value = decoder.decodeDoubleElement(this.descriptor, index);
      // ensureCapacity must run before the write: the values start with 10 slots, so the 11th
      // element needs them grown.
      ArrayBuilderBase.ensureCapacity(arrayBuilder);
      arrayBuilder.values[arrayBuilder.size++] = value;
   }

   @Override
   public final ArrayBuilderBase allocate() {
      // The starting capacity is 10, and size counts filled slots, so a fresh builder holds no
      // values.
      double[] values = new double[10];
      DoubleArrayBuilder arrayBuilder = new DoubleArrayBuilder();
      arrayBuilder.values = values;
      arrayBuilder.size = 0;
      return arrayBuilder;
   }

   @Override
   public final void writeContents(ElementEncoder encoder, Object content, int size) {
      double[] values = (double[])content;
      encoder.getClass();
      values.getClass();

      // The loop runs to the given size, not to values.length; a size larger than the array raises
      // ArrayIndexOutOfBoundsException.
      for(int index = 0; index < size; ++index) {
         encoder.encodeDoubleElement(this.descriptor, index, values[index]);
      }

   }

   public DoubleArraySerializer(ValueSerializer elementSerializer) {
      super(elementSerializer);
   }
}

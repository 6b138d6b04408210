/*
 * Parses JVM field and method descriptors. Primitive letters map to shared constants, while array
 * and object descriptors become instances that reference the parsed char array through an offset
 * and a length. sort tells which kind an instance is. Arrays (TYPE) span the whole descriptor
 * including brackets, and object types (INTERNAL) span only the name between 'L' and ';'. The
 * method-descriptor helpers scan from just past '(' up to ')' and read the single return character
 * that follows.
 */
package unnamed;

public class JvmType {

  /**
   * The sort of the <tt>void</tt> type.
   */
  public final static int VOID = 0;

  /**
   * The sort of the <tt>boolean</tt> type.
   */
  public final static int BOOLEAN = 1;

  /**
   * The sort of the <tt>char</tt> type.
   */
  public final static int CHAR = 2;

  /**
   * The sort of the <tt>byte</tt> type.
   */
  public final static int BYTE = 3;

  /**
   * The sort of the <tt>short</tt> type.
   */
  public final static int SHORT = 4;

  /**
   * The sort of the <tt>int</tt> type.
   */
  public final static int INT = 5;

  /**
   * The sort of the <tt>float</tt> type.
   */
  public final static int FLOAT = 6;

  /**
   * The sort of the <tt>long</tt> type.
   */
  public final static int LONG = 7;

  /**
   * The sort of the <tt>double</tt> type.
   */
  public final static int DOUBLE = 8;

  /**
   * TYPE marks array descriptors and INTERNAL marks object types; these are the sort values 9 and
   * 10 that getType assigns.
   */
  private final static int TYPE = 9;
  private final static int INTERNAL = 10;

  /**
   * Primitive constants have no buffer. off packs the descriptor letter into its top byte with
   * three small fields below it, and len is 1, so getArgumentTypes steps one character past each
   * primitive.
   */
  public final static JvmType VOID_TYPE = new JvmType(VOID, null, ('V' << 24) | (5 << 16) | (0 << 8) | 0, 1);

  public final static JvmType BOOLEAN_TYPE = new JvmType(BOOLEAN, null, ('Z' << 24) | (0 << 16) | (5 << 8) | 1, 1);
  
  public final static JvmType CHAR_TYPE = new JvmType(CHAR, null, ('C' << 24) | (0 << 16) | (6 << 8) | 1, 1);

  public final static JvmType BYTE_TYPE = new JvmType(BYTE, null, ('B' << 24) | (0 << 16) | (5 << 8) | 1, 1);

  public final static JvmType SHORT_TYPE = new JvmType(SHORT, null, ('S' << 24) | (0 << 16) | (7 << 8) | 1, 1);

  public final static JvmType INT_TYPE = new JvmType(INT, null, ('I' << 24) | (0 << 16) | (0 << 8) | 1, 1);

  public final static JvmType FLOAT_TYPE = new JvmType(FLOAT, null, ('F' << 24) | (2 << 16) | (2 << 8) | 1, 1);

  public final static JvmType LONG_TYPE = new JvmType(LONG, null, ('J' << 24) | (1 << 16) | (1 << 8) | 2, 1);

  public final static JvmType DOUBLE_TYPE = new JvmType(DOUBLE, null, ('D' << 24) | (3 << 16) | (3 << 8) | 2, 1);
  
  public final int sort;

  /**
   * buf is the array that was parsed, kept as is. off and len select this type's slice, which for
   * INTERNAL excludes the 'L' and the ';'.
   */
  public final char[] buf;

  public final int off;

  public final int len;

  public JvmType(final int sort, final char[] buf, final int off, final int len) {
    this.sort = sort;
    this.buf = buf;
    this.off = off;
    this.len = len;
  }

  public static JvmType getType(final String typeDescriptor) {
    return getType(typeDescriptor.toCharArray(), 0);
  }

  public String getClassName() {
    switch (sort) {
      case VOID:
        return "void";
      case BOOLEAN:
        return "boolean";
      case CHAR:
        return "char";
      case BYTE:
        return "byte";
      case SHORT:
        return "short";
      case INT:
        return "int";
      case FLOAT:
        return "float";
      case LONG:
        return "long";
      case DOUBLE:
        return "double";
      case TYPE:
        // For "[[I", getDimensions gives 2, so the element is read at off+2 as INT and the result
        // is "int[][]".
        JvmType elementType = getType(buf, off + getDimensions());
        StringBuilder stringBuilder = new StringBuilder(elementType.getClassName());
        for (int i = getDimensions(); i > 0; --i) {
          stringBuilder.append("[]");
        }
        return stringBuilder.toString();

      default:
        // An INTERNAL slice such as "java/lang/String" becomes "java.lang.String".
        return new String(buf, off, len).replace('/', '.');
    }
  }

  public String getInternalName() {
    return new String(buf, off, len);
  }

  /**
   * The first pass only counts arguments: a '[' adds nothing because the element after it is
   * counted, and an 'L' skips ahead to its ';'. For "(I[JLjava/lang/String;)V" the count is 3.
   */
  public static JvmType[] getArgumentTypes(String methodDescriptor) {
    char[] buf = methodDescriptor.toCharArray();
    int off = 1;
    int size = 0;
    while (true) {
      char car = buf[off++];
      if (car == ')') {
        break;
      } else if (car == 'L') {
        while (buf[off++] != ';') {
        }
        ++size;
      } else if (car != '[') {
        ++size;
      }
    }
    JvmType[] args = new JvmType[size];
    off = 1;
    size = 0;
    while (buf[off] != ')') {
      args[size] = getType(buf, off);
      // INTERNAL slices omit 'L' and ';', so 2 is added back. In the example, the steps are 1 for
      // I, 2 for "[J", and 16+2 for the String descriptor.
      off += args[size].len + (args[size].sort == INTERNAL ? 2 : 0);
      size += 1;
    }
    return args;
  }

  /**
   * The slot count starts at 1 before the first argument. long and double add 2 and every other
   * argument adds 1. The result is the slot count shifted left by 2, ORed with the return size (0
   * for V, 2 for D or J, otherwise 1). For "(IJ)V" that gives 4<<2|0 = 16.
   */
  public static int getArgumentsAndReturnSizes(String desc) {
    int n = 1;
    int c = 1;
    while (true) {
      char car = desc.charAt(c++);
      if (car == ')') {
        car = desc.charAt(c);
        return n << 2 | (car == 'V' ? 0 : (car == 'D' || car == 'J' ? 2 : 1));
      } else if (car == 'L') {
        while (desc.charAt(c++) != ';') {
        }
        n += 1;
      } else if (car == '[') {
        while ((car = desc.charAt(c)) == '[') {
          ++c;
        }
        // A D or J array element subtracts 1 here, and the next pass adds 2, so the array
        // reference nets one slot. For example, "([D)D" gives 2<<2|2 = 10.
        if (car == 'D' || car == 'J') {
          n -= 1;
        }
      } else if (car == 'D' || car == 'J') {
        n += 2;
      } else {
        n += 1;
      }
    }
  }

  public static JvmType getType(final char[] buf, final int off) {
    int len;
    switch (buf[off]) {
      case 'V':
        return VOID_TYPE;
      case 'Z':
        return BOOLEAN_TYPE;
      case 'C':
        return CHAR_TYPE;
      case 'B':
        return BYTE_TYPE;
      case 'S':
        return SHORT_TYPE;
      case 'I':
        return INT_TYPE;
      case 'F':
        return FLOAT_TYPE;
      case 'J':
        return LONG_TYPE;
      case 'D':
        return DOUBLE_TYPE;
      case '[':
        // len first counts the brackets, then runs through an object element to its ';', and the
        // returned len adds 1. For "[Ljava/lang/String;" that is 19, the whole descriptor, and for
        // "[I" it is 2.
        len = 1;
        while (buf[off + len] == '[') {
          ++len;
        }
        if (buf[off + len] == 'L') {
          ++len;
          while (buf[off + len] != ';') {
            ++len;
          }
        }
        return new JvmType(TYPE, buf, off, len + 1);
      default:
        // For "Ljava/lang/String;" the loop stops at the ';' at index 17, giving off+1 and length
        // 16, which is the bare internal name.
        len = 1;
        while (buf[off + len] != ';') {
          ++len;
        }
        return new JvmType(INTERNAL, buf, off + 1, len - 1);
    }
  }

  public final int getDimensions() {
    // Counting starts at 1 on the assumption that buf[off] is '['. The result is therefore only
    // meaningful for array (TYPE) instances.
    int i = 1;
    while (buf[off + i] == '[') {
      ++i;
    }
    return i;
  }

  public String getDescriptor() {
    return new String(buf, off, len);
  }
}

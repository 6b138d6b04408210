package unnamed;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

import android.text.SpannableStringBuilder;

import java.util.Locale;

/**
 * Utility class for formatting text for display in a potentially opposite-directionality context
 * without garbling.
 */
public final class BidiFormatter {

  /**
   * Value 2 is the stereo-reset bit tested by getStereoReset, so the default formatters add a mark
   * before wrapped text.
   */
  private static final int DEFAULT_FLAGS = 2;

  public static final TextDirectionHeuristicCompat DEFAULT_TEXT_DIRECTION_HEURISTIC =
      TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;

  // Unicode formatting characters and strings.
  private static final String EMPTY_STRING = "";
  /**
   * Zero-width direction marks. They set the direction of neighbouring neutral characters without
   * embedding anything.
   */
  private static final char LRM = '\u200E';
  private static final char RLM = '\u200F';
  public static final String LRM_STRING = Character.toString(LRM);
  public static final String RLM_STRING = Character.toString(RLM);

  // Directional formatting characters.
  private static final char LRE = '\u202A';
  private static final char RLE = '\u202B';
  private static final char PDF = '\u202C';

  public final boolean rtlContext;
  public final int flags;
  public final TextDirectionHeuristicCompat defaultTextDirectionHeuristic;

  // Initialize the default BidiFormatter with the default configuration parameters.
  public static final BidiFormatter DEFAULT_LTR_INSTANCE =
      new BidiFormatter(
          /* isRtlContext= */ false,
          DEFAULT_FLAGS,
          DEFAULT_TEXT_DIRECTION_HEURISTIC);
  public static final BidiFormatter DEFAULT_RTL_INSTANCE =
      new BidiFormatter(
          /* isRtlContext= */ true,
          DEFAULT_FLAGS,
          DEFAULT_TEXT_DIRECTION_HEURISTIC);

  /** Constructor used from BidiFormatter.Builder */
  public BidiFormatter(
      boolean rtlContext, int flags, TextDirectionHeuristicCompat defaultTextDirectionHeuristic) {
    this.rtlContext = rtlContext;
    this.flags = flags;
    this.defaultTextDirectionHeuristic = defaultTextDirectionHeuristic;
  }

  /**
   * Returns whether a mark is added before wrapped text to reset the surrounding direction.
   *
   * @return {@code true} if the stereo-reset flag is set
   */
  public boolean getStereoReset() {
    // Only bit 2 is read. Other flag bits have no effect in this class.
    return (flags & 2) != 0;
  }

  // Whether the given locale is laid out right to left.
  public static boolean isRtlLocale(Locale locale) {
    // A layout direction of 1 is treated as right to left.
    return LocaleUtils.getLayoutDirection(locale) == 1;
  }

  /**
   * Scans as plain text, so HTML tags and entities count as ordinary characters.
   */
  public static int getEntryDir(CharSequence str) {
    return new DirectionalityEstimator(str, /* isHtml= */ false).getEntryDir();
  }

  public static int getExitDir(CharSequence str) {
    return new DirectionalityEstimator(str, /* isHtml= */ false).getExitDir();
  }

  /**
   * Estimates the directionality of a piece of text.
   */
  public static class DirectionalityEstimator {

    // Internal cache record for Character.getDirectionality.
    public static final byte[] DIR_TYPE_CACHE;
    /**
     * Caches the 0x700 (1792) code units below U+0700, which cover Latin, Greek, Cyrillic, Hebrew
     * and Arabic. Other chars fall back to Character.getDirectionality.
     */
    private static final int DIR_TYPE_CACHE_SIZE = 0x700;

    static {
      DIR_TYPE_CACHE = new byte[DIR_TYPE_CACHE_SIZE];
      for (int i = 0; i < DIR_TYPE_CACHE_SIZE; i++) {
        DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
      }
    }

    // The current position in the text.
    public int pos;
    // The last char read by nextDirectionality or previousDirectionality, or by the HTML skipping
    // methods.
    public char lastChar;
    // The text to be scanned.
    public final CharSequence text;
    // Whether the text is HTML instead of pure text.
    public final boolean isHtml;
    // The length of text.
    public final int length;

    public DirectionalityEstimator(CharSequence text, boolean isHtml) {
      this.text = text;
      this.isHtml = isHtml;
      this.length = text.length();
    }

    /**
     * Returns the directionality of the first strong character outside any embedding, or the
     * direction of the first embedding that holds a non-neutral character.
     *
     * @return DIR_LTR, DIR_RTL or DIR_UNKNOWN
     */
    public int getEntryDir() {
      // Example: RLE, 'a', PDF. 'a' sits at level 1, so the loop stops with
      // firstNonEmptyEmbeddingLevel 1. embeddingLevelDir is still RTL, so RTL is returned even
      // though 'a' is left to right.
      pos = 0;
      int embeddingLevel = 0;
      int embeddingLevelDir = DIR_UNKNOWN;
      int firstNonEmptyEmbeddingLevel = 0;
      while (pos < length && firstNonEmptyEmbeddingLevel == 0) {
        switch (nextDirectionality()) {
          case DIR_LRE:
          case DIR_LRO:
            ++embeddingLevel;
            embeddingLevelDir = DIR_LTR;
            break;
          case DIR_RLE:
          case DIR_RLO:
            ++embeddingLevel;
            embeddingLevelDir = DIR_RTL;
            break;
          case DIR_PDF:
            --embeddingLevel;
            embeddingLevelDir = DIR_UNKNOWN;
            break;
          // Boundary-neutral characters never mark an embedding as holding content.
          case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
            break;
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            if (embeddingLevel == 0) {
              return DIR_LTR;
            }
            firstNonEmptyEmbeddingLevel = embeddingLevel;
            break;
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            if (embeddingLevel == 0) {
              return DIR_RTL;
            }
            firstNonEmptyEmbeddingLevel = embeddingLevel;
            break;
          // At level 0 this assigns 0 and the scan goes on. Inside an embedding, any other class
          // marks that level as non-empty.
          default:
            firstNonEmptyEmbeddingLevel = embeddingLevel;
            break;
        }
      }
      if (firstNonEmptyEmbeddingLevel == 0) {
        return DIR_UNKNOWN;
      }
      // The direction is still set only if no PDF came after the last opener, so that opener is
      // the one holding the content.
      if (embeddingLevelDir != DIR_UNKNOWN) {
        return embeddingLevelDir;
      }
      // Walk back to find the embedding that opened the first non-empty level.
      while (pos > 0) {
        switch (previousDirectionality()) {
          case DIR_LRE:
          case DIR_LRO:
            if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
              return DIR_LTR;
            }
            --embeddingLevel;
            break;
          case DIR_RLE:
          case DIR_RLO:
            if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
              return DIR_RTL;
            }
            --embeddingLevel;
            break;
          case DIR_PDF:
            ++embeddingLevel;
            break;
          default:
            break;
        }
      }
      return DIR_UNKNOWN;
    }

    /**
     * Returns the directionality of the last strong character outside any embedding, or the
     * direction of the last embedding that holds a non-neutral character.
     *
     * @return DIR_LTR, DIR_RTL or DIR_UNKNOWN
     */
    public int getExitDir() {
      // Scans from the end. The last strong character at level 0 decides; otherwise the result is
      // the direction of the opener of the last non-empty embedding. Empty text gives DIR_UNKNOWN.
      pos = length;
      int embeddingLevel = 0;
      int lastNonEmptyEmbeddingLevel = 0;
      while (pos > 0) {
        switch (previousDirectionality()) {
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            if (embeddingLevel == 0) {
              return DIR_LTR;
            }
            if (lastNonEmptyEmbeddingLevel == 0) {
              lastNonEmptyEmbeddingLevel = embeddingLevel;
            }
            break;
          case DIR_LRE:
          case DIR_LRO:
            // Going backward, an opener at the level of the last non-empty embedding is that
            // embedding's start.
            if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
              return DIR_LTR;
            }
            --embeddingLevel;
            break;
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            if (embeddingLevel == 0) {
              return DIR_RTL;
            }
            if (lastNonEmptyEmbeddingLevel == 0) {
              lastNonEmptyEmbeddingLevel = embeddingLevel;
            }
            break;
          case DIR_RLE:
          case DIR_RLO:
            if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
              return DIR_RTL;
            }
            --embeddingLevel;
            break;
          case DIR_PDF:
            ++embeddingLevel;
            break;
          case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
            break;
          default:
            if (lastNonEmptyEmbeddingLevel == 0) {
              lastNonEmptyEmbeddingLevel = embeddingLevel;
            }
            break;
        }
      }
      return DIR_UNKNOWN;
    }

    public byte previousDirectionality() {
      // A surrogate pair is read as one code point, and pos moves back by 2.
      lastChar = text.charAt(pos - 1);
      if (Character.isLowSurrogate(lastChar)) {
        int codePoint = Character.codePointBefore(text, pos);
        pos -= Character.charCount(codePoint);
        return Character.getDirectionality(codePoint);
      }
      pos--;
      byte dir = getDirectionality(lastChar);
      // In HTML, '>' and ';' may end a tag or an entity which is skipped as a whole.
      if (isHtml) {
        if (lastChar == '>') {
          dir = skipTagBackward();
        } else if (lastChar == ';') {
          dir = skipEntityBackward();
        }
      }
      return dir;
    }

    public byte nextDirectionality() {
      // A surrogate pair is read as one code point, and pos moves forward by 2.
      lastChar = text.charAt(pos);
      if (Character.isHighSurrogate(lastChar)) {
        int codePoint = Character.codePointAt(text, pos);
        pos += Character.charCount(codePoint);
        return Character.getDirectionality(codePoint);
      }
      pos++;
      byte dir = getDirectionality(lastChar);
      if (isHtml) {
        if (lastChar == '<') {
          dir = skipTagForward();
        } else if (lastChar == '&') {
          dir = skipEntityForward();
        }
      }
      return dir;
    }

    public static byte getDirectionality(char ch) {
      // Chars below the cache size come from DIR_TYPE_CACHE, which holds the same values as the
      // fallback call.
      return ch < DIR_TYPE_CACHE_SIZE ? DIR_TYPE_CACHE[ch] : Character.getDirectionality(ch);
    }

    // Skips forward over an HTML tag, including quoted attribute values. If the tag is not closed,
    // the position is restored and DIR_ON is returned.
    public final byte skipTagForward() {
      // A '>' inside a quoted attribute value does not end the tag. An unclosed quote runs to the
      // end of the text.
      int initialPos = pos;
      while (pos < length) {
        char c = text.charAt(pos++);
        lastChar = c;
        if (c == '>') {
          // The whole tag counts as whitespace, so markup never decides direction.
          return DIR_WS;
        } else if (c == '"' || c == '\'') {
          char q = c;
          do {
            if (pos >= length) {
              break;
            }
            c = text.charAt(pos++);
            lastChar = c;
          } while (c != q);
        }
      }
      // With no closing '>', only the '<' is consumed, and it counts as an ordinary neutral.
      pos = initialPos;
      lastChar = '<';
      return DIR_ON;
    }

    // Skips backward over an HTML tag, including quoted attribute values. If no opening '<' is
    // found, the position is restored and DIR_ON is returned.
    public final byte skipTagBackward() {
      int initialPos = pos;
      while (pos > 0) {
        char c = text.charAt(--pos);
        lastChar = c;
        if (c == '<') {
          return DIR_WS;
        } else if (c == '>') {
          break;
        } else if (c == '"' || c == '\'') {
          char q = c;
          do {
            if (pos <= 0) {
              break;
            }
            c = text.charAt(--pos);
            lastChar = c;
          } while (c != q);
        }
      }
      pos = initialPos;
      lastChar = '>';
      return DIR_ON;
    }

    // Skips backward over an HTML entity. If no starting '&' is found, the position is restored
    // and DIR_ON is returned.
    public final byte skipEntityBackward() {
      int initialPos = pos;
      while (pos > 0) {
        char c = text.charAt(--pos);
        lastChar = c;
        if (c == '&') {
          return DIR_WS;
        } else if (c == ';') {
          break;
        }
      }
      pos = initialPos;
      lastChar = ';';
      return DIR_ON;
    }

    // Skips forward to the end of an HTML entity.
    public final byte skipEntityForward() {
      // Unlike the other skip methods, this never restores the position. An '&' without ';'
      // consumes the rest of the text and counts as whitespace.
      while (pos < length) {
        char c = lastChar = text.charAt(pos++);
        if (c == ';') {
          return DIR_WS;
        }
      }
      return DIR_WS;
    }
  }

  /** A builder class that can be used to create instances of the {@link BidiFormatter} class. */
  public static final class Builder {

    public boolean rtlContext;
    public int flags;
    public TextDirectionHeuristicCompat textDirectionHeuristic;

    // Initialize the builder with the default configuration parameters.
    public Builder() {
      initialize(isRtlLocale(Locale.getDefault()));
    }

    // Initializes the builder with the given context directionality and the default flags and
    // heuristic.
    public final void initialize(boolean isRtlContext) {
      rtlContext = isRtlContext;
      textDirectionHeuristic = DEFAULT_TEXT_DIRECTION_HEURISTIC;
      flags = DEFAULT_FLAGS;
    }

    // Gets a BidiFormatter instance built according to the builder parameters.
    public BidiFormatter build() {
      // Default settings return one of the two shared instances instead of allocating a new one.
      if (flags == DEFAULT_FLAGS && textDirectionHeuristic == DEFAULT_TEXT_DIRECTION_HEURISTIC) {
        // The built instance would be equivalent to the default BidiFormatter instance.
        return getDefaultInstanceFromContext(rtlContext);
      }
      return new BidiFormatter(rtlContext, flags, textDirectionHeuristic);
    }

    // Returns the default BidiFormatter instance for the current context.
    public static BidiFormatter getDefaultInstanceFromContext(boolean isRtlContext) {
      return isRtlContext ? BidiFormatter.DEFAULT_RTL_INSTANCE : BidiFormatter.DEFAULT_LTR_INSTANCE;
    }
  }

  /**
   * Factory for creating an instance of BidiFormatter for the default locale directionality.
   *
   * @return The {@link BidiFormatter} instance for the default locale directionality
   */
  public static BidiFormatter getInstance() {
    return new BidiFormatter.Builder().build();
  }

  // Results of directionality estimation.
  private static final int DIR_LTR = -1;
  private static final int DIR_UNKNOWN = 0;
  private static final int DIR_RTL = 1;

  // Neutral directionality classes returned when skipping HTML.
  private static final byte DIR_WS = Character.DIRECTIONALITY_WHITESPACE;
  private static final byte DIR_ON = Character.DIRECTIONALITY_OTHER_NEUTRALS;

  // Explicit formatting directionality classes.
  private static final byte DIR_LRE = Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING;
  private static final byte DIR_RLE = Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING;
  private static final byte DIR_LRO = Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE;
  private static final byte DIR_RLO = Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE;
  private static final byte DIR_PDF = Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT;

  // Returns the mark to append after the text so that following neutrals keep the context
  // direction, or an empty string if none is needed.
  public final String markAfter(CharSequence str, TextDirectionHeuristicCompat heuristic) {
    // In an LTR context, text that is RTL overall or ends RTL gets an LRM. In an RTL context, text
    // that is LTR overall or ends LTR gets an RLM.
    boolean isRtl = heuristic.isRtl(str, 0, str.length());
    if (!rtlContext && (isRtl || getExitDir(str) == DIR_RTL)) {
      return LRM_STRING;
    }
    if (rtlContext && (!isRtl || getExitDir(str) == DIR_LTR)) {
      return RLM_STRING;
    }
    return EMPTY_STRING;
  }

  // Returns the mark to insert before the text so that preceding neutrals keep the context
  // direction, or an empty string if none is needed.
  public final String markBefore(CharSequence str, TextDirectionHeuristicCompat heuristic) {
    boolean isRtl = heuristic.isRtl(str, 0, str.length());
    // Same rule as markAfter, but based on how the text starts instead of how it ends.
    if (!rtlContext && (isRtl || getEntryDir(str) == DIR_RTL)) {
      return LRM_STRING;
    }
    if (rtlContext && (!isRtl || getEntryDir(str) == DIR_LTR)) {
      return RLM_STRING;
    }
    return EMPTY_STRING;
  }

  /** Wraps the text using the default heuristic, adding direction marks. */
  public CharSequence unicodeWrap(CharSequence str) {
    return wrapSpanned(str, defaultTextDirectionHeuristic, /* alwaysSpan= */ true);
  }

  /** Wraps the text using the default heuristic, adding direction marks. */
  public String unicodeWrap(String str) {
    return wrapString(str, defaultTextDirectionHeuristic, /* alwaysSpan= */ true);
  }

  /**
   * Returns input text wrapped in Unicode bidi formatting characters necessary so that the text
   * will display with the given directionality and will not disrupt the bidi formatting of the
   * context into which the resulting string is inserted.
   */
  public CharSequence wrapSpanned(
      CharSequence str, TextDirectionHeuristicCompat contentDir, boolean alwaysSpan) {
    // A null input yields null rather than an empty result.
    if (str == null) {
      return null;
    }

    boolean isRtl = contentDir.isRtl(str, 0, str.length());
    SpannableStringBuilder result = new SpannableStringBuilder();

    // The leading mark is added only when the stereo-reset flag is set and alwaysSpan is true.
    if (getStereoReset() && alwaysSpan) {
      result.append(
          markBefore(str, isRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR));
    }

    // Embed the text only if its direction differs from the context.
    if (isRtl != rtlContext) {
      // The embedding opener matches the text's own direction. PDF closes it right after the text.
      result.append(isRtl ? RLE : LRE);
      result.append(str);
      result.append(PDF);
    } else {
      result.append(str);
    }

    if (alwaysSpan) {
      result.append(
          markAfter(str, isRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR));
    }

    return result;
  }

  /**
   * Return input text wrapped in Unicode bidi formatting characters necessary so that the text
   * will display with the given directionality and will not disrupt the bidi formatting of the
   * context into which the resulting string is inserted.
   */
  public String wrapString(String str, TextDirectionHeuristicCompat contentDir, boolean alwaysSpan) {
    if (str == null) {
      return null;
    }

    // toString drops any spans carried by the builder.
    return wrapSpanned(str, contentDir, /* alwaysSpan= */ alwaysSpan).toString();
  }
}

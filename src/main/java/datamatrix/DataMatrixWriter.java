/*
 * Turns a non-empty string into a Data Matrix (ECC 200) barcode as a BitMatrix, using ZXing's
 * encoder stages in order: high-level encoding into codewords, symbol-size lookup,
 * error-correction codewords and module placement. buildMatrix then surrounds each data region
 * with its solid and alternating edge patterns. scaleMatrix enlarges the result by a whole-number
 * factor and centres it in the requested size. Optional hints restrict the symbol shape and its
 * minimum and maximum size.
 */
package datamatrix;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/**
 * This object renders a Data Matrix code as a {@link BitMatrix}.
 */
public final class DataMatrixWriter implements Writer {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    // With null hints there is no forced shape and no size bounds.
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                             BarcodeFormat format,
                             int width,
                             int height,
                             Map<EncodeHintType,?> hints) {

    // A null contents string fails here with a NullPointerException rather than the
    // IllegalArgumentException.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    // Zero is allowed for either dimension, and the symbol is then drawn at its natural size with
    // one pixel per module.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' +
          height);
    }

    // Try to get force shape & min / max size
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;
    if (hints != null) {
      SymbolShapeHint requestedShape =
          (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      Dimension requestedMinSize =
          (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      Dimension requestedMaxSize =
          (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    //1. step: Data encodation
    String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

    // Picks the smallest symbol that holds the encoded codewords within the shape and size limits.
    // The final true makes the lookup throw when nothing fits instead of returning null.
    SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    DefaultPlacement matrix = new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
    matrix.place();

    //4. step: construct Matrix
    return buildMatrix(matrix, symbolInfo, width, height);
  }

  /**
   * Example: a 10x10 symbol has one 8x8 data region. Each of its 8 data rows gets a solid left
   * module, 8 data modules and an alternating right module. An alternating row is added above and
   * a solid row below, giving 10 rows of 10. Larger symbols repeat this per region, because row %
   * matrixHeight and column % matrixWidth restart at each region boundary.
   */
  private static BitMatrix buildMatrix(DefaultPlacement matrix, SymbolInfo symbolInfo, int reqWidth, int reqHeight) {
    // place the modules into the symbol pattern
    int matrixWidth = symbolInfo.getSymbolDataWidth();
    int matrixHeight = symbolInfo.getSymbolDataHeight();

    int symbolWidth = symbolInfo.getSymbolWidth();
    int symbolHeight = symbolInfo.getSymbolHeight();

    com.google.zxing.qrcode.encoder.ByteMatrix symbolMatrix = new com.google.zxing.qrcode.encoder.ByteMatrix(symbolWidth, symbolHeight);

    // y and x track output coordinates separately from row and column, because the edge rows and
    // columns are inserted between data modules.
    int y = 0;
    for (int row = 0; row < matrixHeight; row++) {
      // Fill the top edge with alternate 0 / 1
      if (row % symbolInfo.matrixHeight == 0) {
        int x = 0;
        for (int column = 0; column < symbolWidth; column++) {
          symbolMatrix.set(x, y, column % 2 == 0);
          x++;
        }
        y++;
      }
      int x = 0;
      for (int column = 0; column < matrixWidth; column++) {
        // Fill the left edge with full 1
        if (column % symbolInfo.matrixWidth == 0) {
          symbolMatrix.set(x, y, true);
          x++;
        }
        symbolMatrix.set(x, y, matrix.getBit(column, row));
        x++;
        // Fill the right edge with alternate 0 / 1
        if (column % symbolInfo.matrixWidth == symbolInfo.matrixWidth - 1) {
          symbolMatrix.set(x, y, row % 2 == 0);
          x++;
        }
      }
      y++;
      // Fill the bottom edge with full 1
      if (row % symbolInfo.matrixHeight == symbolInfo.matrixHeight - 1) {
        x = 0;
        for (int column = 0; column < symbolWidth; column++) {
          symbolMatrix.set(x, y, true);
          x++;
        }
        y++;
      }
    }

    return scaleMatrix(symbolMatrix, reqWidth, reqHeight);
  }

  /**
   * Example: a 10x10 symbol requested at 35x30 gives multiple min(3, 3) = 3, a left padding of (35
   * - 30) / 2 = 2 and a top padding of 0, inside a 35x30 output.
   */
  private static BitMatrix scaleMatrix(com.google.zxing.qrcode.encoder.ByteMatrix matrix, int reqWidth, int reqHeight) {
    // scale the symbol
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    int outputWidth = Math.max(reqWidth, matrixWidth);
    int outputHeight = Math.max(reqHeight, matrixHeight);

    int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);

    int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
    int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

    BitMatrix output;

    // remove padding if requested width and height are too small
    if (reqHeight < matrixHeight || reqWidth < matrixWidth) {
      leftPadding = 0;
      topPadding = 0;
      output = new BitMatrix(matrixWidth, matrixHeight);
    } else {
      output = new BitMatrix(reqWidth, reqHeight);
    }

    output.clear();
    for (int matrixY = 0, outputY = topPadding; matrixY < matrixHeight; matrixY++, outputY += multiple) {
      for (int matrixX = 0, outputX = leftPadding; matrixX < matrixWidth; matrixX++, outputX += multiple) {
        if (matrix.get(matrixX, matrixY) == 1) {
          // Each dark module becomes a multiple-by-multiple block of set bits.
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }
}

/*
 * Reads the fields of a 64-bit ELF file header through a ChunkParser in the constructor, using the
 * byte order the caller gives. Every field is read at its fixed ELF64 offset. The factory
 * overrides then create 64-bit section, program and dynamic entry readers. Each of them receives
 * the same parser and this header, so it can read with the same byte order and header values.
 */
package evlenia;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader extends ElfFile.ElfReader {
   public final ChunkParser parser;

   public ElfHeader(final boolean bigEndian, final ChunkParser chunkSpec) throws IOException {
      this.bigEndian = bigEndian;
      this.parser = chunkSpec;
      // Eight bytes is the size of the widest field read here, a long, so one buffer is reused for
      // every read.
      ByteBuffer buffer = ByteBuffer.allocate(8);
      // The order must be set before any read, because every read below is given this buffer.
      buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
      // Field offsets follow the 64-bit ELF header layout.
      this.type = chunkSpec.readShort(buffer, 16L);
      this.programHeaderOffset = chunkSpec.readLong(buffer, 32L);
      this.sectionHeaderOffset = chunkSpec.readLong(buffer, 40L);
      // The header's last six fields are consecutive 2-byte values, from offset 54 up to offset
      // 62.
      this.programHeaderEntrySize = chunkSpec.readShort(buffer, 54L);
      this.programHeaderCount = chunkSpec.readShort(buffer, 56L);
      this.sectionHeaderEntrySize = chunkSpec.readShort(buffer, 58L);
      this.sectionHeaderCount = chunkSpec.readShort(buffer, 60L);
      this.sectionNameIndex = chunkSpec.readShort(buffer, 62L);
   }

   @Override
   public ElfFile.SectionHeader getSection(final int offset) throws IOException {
      // The offset is passed through unchanged; the new entry shares this header's parser.
      return new Elf64SectionHeader(this.parser, this, offset);
   }

   @Override
   public ElfFile.ProgramHeader getSegment(final long fileOffset, final int fileSize) throws IOException {
      return new Elf64ProgramHeader(this.parser, this, fileOffset, fileSize);
   }

   @Override
   public ElfFile.DynamicEntry getSymbol(final long offset) throws IOException {
      return new Elf64DynamicEntry(this.parser, this, offset);
   }
}

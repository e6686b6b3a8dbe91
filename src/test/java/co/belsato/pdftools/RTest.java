/*
 * Checks by reflection that each nested class of R holds int constants with top byte 0x7f, upper
 * 16 bits shared within the class but distinct across classes, and no value repeated anywhere.
 */
package co.belsato.pdftools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest
{
  @Test
  public void eachClassHasOwnTypeByteAndNoIdRepeats() throws Exception
  {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses())
    {
      Field[] fields = type.getFields();
      // Shifting keeps the upper 16 bits, so 0x7f030001 gives 0x7f03; a nested class with no
      // public fields throws here.
      int typeByte = fields[0].getInt(null) >> 16;
      assertTrue(type + " shares its type byte", types.add(typeByte));
      for (Field field : fields)
      {
        int id = field.getInt(null);
        // The unsigned shift leaves only the top byte.
        assertEquals(field.toString(), 0x7f, id >>> 24);
        assertEquals(field.toString(), typeByte, id >> 16);
        assertTrue(field + " repeats an ID", ids.add(id));
      }
    }
  }
}

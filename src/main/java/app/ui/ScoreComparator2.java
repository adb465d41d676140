package app.ui;

import com.selvarel.config.CipherConfiguration;
import com.reflection.core.ClassRegistry;

import java.util.Comparator;

/**
 * Class for comparing result handles based on score
 */
public class ScoreComparator2 implements Comparator<BoundingBox2> {

   /**
    * Compares two handles based on their score
    *
    * @param o1 the first handle to compare
    * @param o2 the second handle to compare
    * @return a negative integer, zero, or a positive integer as the
    *         first argument is less than, equal to, or greater than the second
    */
   @Override
   public int compare(BoundingBox2 o1, BoundingBox2 o2)
   {
      // Summed scores are used only when both entities are flagged. Otherwise both are scored through
      // the snapshot, even if one of them is flagged.
      if(o1.isInstanceOf(ClassRegistry.SCORED)
            && o2.isInstanceOf(ClassRegistry.SCORED)) return Double.compare(totalScore(o1), totalScore(o2));

      AttributeHandle selected = DataStoreWrapper.getPlayer();

      return Float.compare(selected.scoreOf(o1), selected.scoreOf(o2));
   }

   /**
    * An empty result set scores 0.
    */
   private double totalScore(BoundingBox2 entity)
   {
      double score = 0;
      CipherConfiguration results = new CipherConfiguration(entity.getData());

      for (Object entry : results.getResultSet().getEntries())
      {
         score += Metrics.score(new Element(entry));
      }
      return score;
   }
}

/*
 * A RedHighlight whose ratio is fixed at 0.5; it keeps a RatioOwner reference.
 */
package app.ui;

class HalfRatioAdapter extends RedHighlight{
        final RatioOwner owner;

        @Override
        public float getRatio() {
            return 0.5F;
        }

        HalfRatioAdapter(RatioOwner owner) {
            this.owner = owner;
        }
    }

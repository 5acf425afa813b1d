/*
 * Finds the last granule position of an Ogg stream, and later bisects the byte range to seek to a
 * target granule, driven by repeated skipToPosition calls. Each call returns a byte offset to move
 * the input to, -1 when there is nothing left to do, or -(granule + 2) once the page before the
 * target is found. startSeek resets the bisection bounds and needs lastGranule to be known
 * already.
 */
package ads;

import java.io.EOFException;
import java.io.IOException;

import com.google.android.gms.internal.ads.MediaAssertions;

/**
 * {@link PageSeeker} for Ogg containers.
 */
public final class OggReader implements PageSeeker {
    private static final int STATE_SEEK_START_OF_PAGE = 0;
    private static final int STATE_READ_LAST_PAGE = 1;
    private static final int STATE_SEEK_TARGET = 2;
    private static final int STATE_SKIP_TO_TARGET = 3;
    private static final int STATE_IDLE = 4;

    public final StreamReader input;
    public final long end;
    public final long start;


    public int state;
    /**
     * createSeekPoint returns null while this is 0, and startSeek clamps targets below it.
     */
    public long lastGranule;
    public long firstPageStart;


    public final PageHeader pageReader;
    public long targetGranule;

    /**
     * Bisection window in bytes and granules; startSeek sets it to the whole range and each probed
     * page narrows one side.
     */
    public long lowerBoundGranule;
    public long lowerBoundPos;
    public long upperBoundGranule;
    public long upperBoundPos;

    public OggReader(StreamReader input, long startPosition, long endPosition,
              long firstPageSize, long firstPageGranule, boolean firstPageIsLast) {
        MediaAssertions.checkArgument(startPosition >= 0 && endPosition > startPosition);
        this.input = input;
        this.start = startPosition;
        this.end = endPosition;
        // If the first page covers the whole range or is marked last, its granule is already the
        // last one and no search is needed.
        if (firstPageSize == endPosition - startPosition || firstPageIsLast) {
            this.lastGranule = firstPageGranule;
            this.state = STATE_IDLE;
        } else {
            this.state = STATE_SEEK_START_OF_PAGE;
        }
        pageReader = new PageHeader();
    }

    @Override
    public final long skipToPosition(InputSource dataInput) throws IOException {
        switch (state) {
            case STATE_SEEK_START_OF_PAGE:
                firstPageStart = dataInput.getPosition();
                state = STATE_READ_LAST_PAGE;
                // Jump a fixed 65307 bytes before the end to start the last-page scan; if that is
                // not past the first page, fall through and scan from the current position.
                long lastPageLocation = end - 65307;
                if (lastPageLocation > firstPageStart) {
                    return lastPageLocation;
                }
            case STATE_READ_LAST_PAGE:
                pageReader.reset();
                if (!pageReader.skipToNextPage(dataInput, -1)) {
                    throw new EOFException();
                }
                pageReader.populate(dataInput, false);
                int pageSize = pageReader.headerSize + pageReader.bodySize;
                DefaultInputSource defaultInput = (DefaultInputSource) dataInput;
                defaultInput.skipFully(pageSize, false);
                long resultGranule = pageReader.granulePosition;
                // Keep stepping page by page until a page has bit 0x04 of its type set, no page
                // follows, the input reaches end, or a header fails to parse; a truncated body
                // stops the loop but keeps the granule read before it.
                while (!((pageReader.type & 0x04) == 0x04) && pageReader.skipToNextPage(dataInput, -1)
                        && defaultInput.getPosition() < end && pageReader.populate(dataInput, true)) {
                    pageSize = pageReader.headerSize + pageReader.bodySize;
                    try {
                        defaultInput.skipFully(pageSize, false);
                    } catch (EOFException e) {
                        break;
                    }
                    resultGranule = pageReader.granulePosition;
                }

                lastGranule = resultGranule;
                state = STATE_IDLE;
                // Returning the first page's offset sends the caller back to the start, and the
                // idle state makes the next call return -1.
                return firstPageStart;
            case STATE_IDLE:
                return -1;
            case STATE_SEEK_TARGET:
                if (lowerBoundPos != upperBoundPos) {
                    long currentPosition = dataInput.getPosition();
                    long position;
                    // If no page starts before upperBoundPos and the probe began at the lower
                    // bound, the window holds no page at all.
                    if (!pageReader.skipToNextPage(dataInput, upperBoundPos)) {
                        if (lowerBoundPos == currentPosition) {
                            throw new IOException("No ogg page can be found.");
                        }
                        position = lowerBoundPos;
                    } else {
                        pageReader.populate(dataInput, false);
                        dataInput.resetPeek();
                        long granuleDistance = targetGranule - pageReader.granulePosition;
                        int headerAndBodySize = pageReader.headerSize + pageReader.bodySize;
                        // A page 0 to 71999 granules before the target is close enough, so the
                        // bisection ends and the linear skip takes over.
                        if (granuleDistance >= 0 && granuleDistance < 72000) {
                            position = -1;
                        } else {
                            // A page past the target pulls the upper bound back to where this
                            // probe began; otherwise the lower bound moves to the probed position
                            // plus the page size.
                            if (granuleDistance < 0) {
                                upperBoundPos = currentPosition;
                                upperBoundGranule = pageReader.granulePosition;
                            } else {
                                lowerBoundPos = dataInput.getPosition() + headerAndBodySize;
                                lowerBoundGranule = pageReader.granulePosition;
                            }

                            // With under 100000 bytes left, seek to the lower bound and collapse
                            // the window, so the next call goes straight to the linear skip.
                            if (upperBoundPos - lowerBoundPos < 100_000) {
                                position = lowerBoundPos;
                                upperBoundPos = position;
                            } else {
                                // Interpolates from the current page, stepping back one page size,
                                // or two when the page is past the target. Example: position
                                // 1000000, page 4000, distance 500000 over a 2000000-byte,
                                // 10000000-granule window gives 1000000 - 4000 + 100000 = 1096000,
                                // then clamped.
                                int bytesToSkip = headerAndBodySize * (granuleDistance <= 0 ? 2 : 1);
                                long seekOffset = dataInput.getPosition() - bytesToSkip
                                        + (granuleDistance * (upperBoundPos - lowerBoundPos)
                                        / (upperBoundGranule - lowerBoundGranule));
                                position = Math.max(lowerBoundPos, Math.min(seekOffset, upperBoundPos - 1));
                            }
                        }
                    }
                    if (position != -1) {
                        return position;
                    }
                }
                state = STATE_SKIP_TO_TARGET;
            /* fall through */
            case STATE_SKIP_TO_TARGET:
                do {
                    pageReader.skipToNextPage(dataInput, -1);
                    // Skip to the target granule position.
                    pageReader.populate(dataInput, false);
                    // The first page past the target keeps its header unread, and the result
                    // carries the previous page's granule, so a lower bound of 0 returns -2.
                    boolean targetGranulePositionReached = pageReader.granulePosition > targetGranule;
                    if (targetGranulePositionReached) {
                        dataInput.resetPeek();
                        state = STATE_IDLE;
                        return -(lowerBoundGranule + 2);
                    }

                    int totalSize = pageReader.headerSize + pageReader.bodySize;
                    ((DefaultInputSource) dataInput).skipFully(totalSize, false);
                    lowerBoundPos = dataInput.getPosition();
                    lowerBoundGranule = pageReader.granulePosition;
                } while (true);
        }
        return -1;
    }

    @Override
    public final SeekTable createSeekPoint() {
        return lastGranule != 0 ? new ReaderSeekTable(this) : null;
    }

    @Override
    public final void startSeek(long granuleTimestamp) {
        // With lastGranule 48000, a request for 60000 becomes 47999 and a negative one becomes 0.
        this.targetGranule = Math.max(0, Math.min(granuleTimestamp, lastGranule - 1));
        this.state = STATE_SEEK_TARGET;
        this.lowerBoundPos = start;
        this.upperBoundPos = end;
        this.lowerBoundGranule = 0L;
        this.upperBoundGranule = lastGranule;
    }

}
